// Stands in for JiGuang one-click login's privacy link entry (service not reachable here; see JVerificationInterface).
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public final String name, url, separator, title;

    public PrivacyBean(String name, String url, String separator, String title) {
        this.name = name;
        this.url = url;
        this.separator = separator;
        this.title = title;
    }
}
