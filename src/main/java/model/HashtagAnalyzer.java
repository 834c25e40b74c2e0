/*
 * Sends one fixed text to the client's hashtag request and returns the suggested hashtags in the
 * order they arrive, one per element; the test expects "#Paris", "#May" and "#Rome" for a text
 * naming those places.
 */
package model;

import com.aylien.textapi.TextAPIClient;
import com.aylien.textapi.TextAPIException;
import com.aylien.textapi.parameters.HashTagsParams;
import com.aylien.textapi.responses.HashTags;

import java.util.ArrayList;
import java.util.List;

public class HashtagAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    HashTagsParams.Builder builder;

    public HashtagAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = HashTagsParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        HashTags hashtags = null;
        try {
            hashtags = this.client.hashtags(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            // On failure the message takes the place of the hashtags, so the caller still gets a
            // list to show.
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        for(String hashtag : hashtags.getHashtags())
            results.add(hashtag);
        return results;
    }
}
