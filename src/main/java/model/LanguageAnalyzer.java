package model;

import com.fendedex.textapi.TextAPIClient;
import com.fendedex.textapi.TextAPIException;
import com.fendedex.textapi.parameters.TextParams;
import com.fendedex.textapi.responses.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    TextParams.Builder builder;

    public LanguageAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = TextParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        Language language = null;
        try {
            language = this.client.language(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        results.add("Language: " + language.getLang());
        return results;
    }
}
