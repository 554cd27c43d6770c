package app.messagecount;

/**
 * Unread counts of the message center's channels, set from the channel list; each message list
 * puts its "earlier" marker row after that many rows.
 */
public class MessageCenterUnreadCounts {
    public static int systemCount;
    public static int lessonCount;
    public static int serviceCount;
    public static int zanCount;
    public static int fansCount;
    public static int commentCount;
}
