// Stand-in for the push SDK's template meta.
package template;

public final class TemplateMeta {
    public final String templateName;
    public final int cardId;
    public final int widgetId;

    public TemplateMeta(String templateName, int cardId, int widgetId) {
        this.templateName = templateName;
        this.cardId = cardId;
        this.widgetId = widgetId;
    }
}
