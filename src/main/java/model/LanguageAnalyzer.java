/*
 * Sends one fixed text to the client's language request and returns one line with the detected
 * language code, such as "Language: en" for English text.
 */
package model;

import com.aylien.textapi.TextAPIClient;
import com.aylien.textapi.TextAPIException;
import com.aylien.textapi.parameters.LanguageParams;
import com.aylien.textapi.responses.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    LanguageParams.Builder builder;

    public LanguageAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = LanguageParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        Language language = null;
        try {
            language = this.client.language(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            // On a TextAPIException the message replaces the result line; the test expects it to
            // begin with java.net.ConnectException when nothing listens on the API's port.
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        results.add("Language: " + language.getLanguage());
        return results;
    }
}
