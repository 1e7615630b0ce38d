// Stand-in for the Easemob chat SDK.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
