// Stand-in for the live UI SDK's LPMessageAtUserModel (not served by the registry): a user mentioned in a chat message.
package com.baijiayun.livecore.models;

public class LPMessageAtUserModel {
}
