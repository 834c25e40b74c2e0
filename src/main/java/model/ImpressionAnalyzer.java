/*
 * Sends one fixed text to the client's sentiment request and returns a single line with its
 * polarity, such as "Polarity: positive". PerspectiveAnalyzer makes the same request but reports
 * subjectivity instead.
 */
package model;

import com.aylien.textapi.TextAPIClient;
import com.aylien.textapi.TextAPIException;
import com.aylien.textapi.parameters.SentimentParams;
import com.aylien.textapi.responses.Sentiment;

import java.util.ArrayList;
import java.util.List;

public class ImpressionAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    SentimentParams.Builder builder;

    public ImpressionAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = SentimentParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        Sentiment sentiment = null;
        try {
            sentiment = this.client.sentiment(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            // A failed request returns the exception message as the single line, after printing
            // the stack trace.
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        results.add("Polarity: " + sentiment.getPolarity());
        return results;
    }
}
