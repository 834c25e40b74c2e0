package model;

import com.fendedex.textapi.TextAPIClient;
import com.fendedex.textapi.TextAPIException;
import com.fendedex.textapi.parameters.TextParams;
import com.fendedex.textapi.responses.Hashtags;

import java.util.ArrayList;
import java.util.List;

public class HashtagAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    TextParams.Builder builder;

    public HashtagAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = TextParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        Hashtags hashtags = null;
        try {
            hashtags = this.client.hashtags(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        for(String hashtag : hashtags.getHashtags())
            results.add(hashtag);
        return results;
    }
}
