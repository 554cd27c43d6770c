/*
 * Plain holder for one protocol's display texts and link, with version starting as "2".
 */
package app.auth;

public class ProtocolConfig {
    public String title;
    public String subtitle;
    public String leftText;
    public String rightText;
    public String url;
    public String version = "2";
    public String versionText;
    public String protocolName;
}
