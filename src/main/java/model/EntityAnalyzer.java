package model;

import com.fendedex.textapi.TextAPIClient;
import com.fendedex.textapi.TextAPIException;
import com.fendedex.textapi.parameters.TextParams;
import com.fendedex.textapi.responses.Entity;
import com.fendedex.textapi.responses.Entities;

import java.util.ArrayList;
import java.util.List;

public class EntityAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    TextParams.Builder builder;

    public EntityAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = TextParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        this.builder.setText(this.text);
        Entities entities = null;
        try {
            entities = this.client.entities(this.builder.build());
        } catch (TextAPIException e) {
            e.printStackTrace();
            return new ArrayList<String>(List.of(e.getMessage()));
        }
        ArrayList<String> results = new ArrayList<String>();
        for(Entity e : entities.getEntities())
            results.add(e.getType() + ": " + String.join(", ", e.getSurfaceForms()));
        return results;
    }
}
