// Stand-in for the MSA SDK's identifier listener; the project calls none of its members.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
}
