package app.push.display;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import template.TemplateMeta;

/**
 * Parser for template metadata from JSON payloads.
 */
public abstract class TemplateMetaParser {

    /**
     * Parses template metadata from JSON object.
     *
     * @param metaJson JSON object containing template metadata
     * @return Parsed template metadata
     * @throws JSONException if JSON parsing fails
     */
    public static final TemplateMeta parseTemplateMeta(JSONObject metaJson) throws JSONException {
        Intrinsics.checkNotNullParameter(metaJson, "metaJson");
        
        // All three keys are required. A missing or unconvertible value makes getString or getInt
        // throw JSONException, so no partial TemplateMeta is returned.
        String templateName = metaJson.getString("templateName");
        Intrinsics.checkNotNullExpressionValue(templateName, "getString(...)");
        
        int cardId = metaJson.getInt("cardId");
        int widgetId = metaJson.getInt("widgetId");
        
        return new TemplateMeta(templateName, cardId, widgetId);
    }
}
