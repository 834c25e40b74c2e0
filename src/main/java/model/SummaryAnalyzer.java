/*
 * Sends a text together with its title to the client's summarize request and returns the chosen
 * sentences, one per element. In the test, the title "Rome" picks "Rome has 3 hills." out of three
 * sentences.
 */
package model;

import com.aylien.textapi.TextAPIClient;
import com.aylien.textapi.TextAPIException;
import com.aylien.textapi.parameters.SummarizeParams;
import com.aylien.textapi.responses.Summarize;

import java.util.ArrayList;
import java.util.List;

public class SummaryAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    String title;
    SummarizeParams.Builder builder;

    public SummaryAnalyzer(TextAPIClient client, String text, String title) {
        this.client = client;
        this.text = text;
        this.title = title;
        this.builder = SummarizeParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        // Both values are set on the builder the object keeps before each build, so repeated calls
        // send the same request.
        this.builder.setText(this.text).setTitle(this.title);
        Summarize summarize = null;
        try {
            summarize = this.client.summarize(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        for(String sentence : summarize.getSentences())
            results.add(sentence);
        return results;
    }
}
