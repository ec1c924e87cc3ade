/*
 * Runnable that emits a cc.systemEvent event in the JavaScript engine, building the script from an
 * event name and one string of data.
 */
package games.coresdk.cocos2dx;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class JsEventRunnable implements Runnable {
      String event;
      String data;


      /**
       * Returns itself so setup and submission can be chained.
       */
      public Runnable withArguments(String event, String data) {
        this.event = event;
        this.data = data;
        return this;
      }

      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("cc.systemEvent.emit('" + escape(event) + "', '" + escape(data) + "')");
      }

      // Escapes a value for use inside a single-quoted JavaScript string literal
      private static String escape(String value) {
        // String.valueOf turns null into the text "null". Backslashes are doubled first so the
        // escapes added afterwards are not doubled again; for example, it's becomes it\'s.
        return String.valueOf(value)
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029");
      }
    }
