// Stand-in for the Easemob chat SDK: native and server-bound.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
