package com.fendedex.textapi;

import com.fendedex.textapi.parameters.TextParams;
import com.fendedex.textapi.responses.Concepts;
import com.fendedex.textapi.responses.Entities;
import com.fendedex.textapi.responses.Hashtags;
import com.fendedex.textapi.responses.Language;
import com.fendedex.textapi.responses.Sentiment;
import com.fendedex.textapi.responses.Summarize;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXB;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Asks the text API, at the address of the system property textapi.url, with one GET a request
 * and binds its XML answer to the response class.
 */
public class TextAPIClient {
    private String applicationId;
    private String applicationKey;

    public TextAPIClient(String applicationId, String applicationKey) {
        this.applicationId = applicationId;
        this.applicationKey = applicationKey;
    }

    public Concepts concepts(TextParams params) throws TextAPIException {
        return this.get("concepts", params, Concepts.class);
    }

    public Entities entities(TextParams params) throws TextAPIException {
        return this.get("entities", params, Entities.class);
    }

    public Hashtags hashtags(TextParams params) throws TextAPIException {
        return this.get("hashtags", params, Hashtags.class);
    }

    public Sentiment sentiment(TextParams params) throws TextAPIException {
        return this.get("sentiment", params, Sentiment.class);
    }

    public Language language(TextParams params) throws TextAPIException {
        return this.get("language", params, Language.class);
    }

    public Summarize summarize(TextParams params) throws TextAPIException {
        return this.get("summarize", params, Summarize.class);
    }

    private <T> T get(String endpoint, TextParams params, Class<T> type) throws TextAPIException {
        String url = System.getProperty("textapi.url", "http://localhost:8090/") + endpoint + "?app_id="
                + encode(this.applicationId) + "&app_key=" + encode(this.applicationKey) + "&text="
                + encode(params.getText()) + (params.getTitle() == null ? "" : "&title=" + encode(params.getTitle()));
        try {
            return JAXB.unmarshal(new URL(url), type);
        } catch (DataBindingException | MalformedURLException e) {
            throw new TextAPIException(endpoint + ": " + e);
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
