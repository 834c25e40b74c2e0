/*
 * Sends one fixed text to the client's entity request and turns each returned entity into a line
 * of its type and surface forms, such as "name: Paris, May, Rome". On a TextAPIException the stack
 * trace is printed and the message becomes the only line.
 */
package model;

import com.aylien.textapi.TextAPIClient;
import com.aylien.textapi.TextAPIException;
import com.aylien.textapi.parameters.EntitiesParams;
import com.aylien.textapi.responses.Entity;
import com.aylien.textapi.responses.Entities;

import java.util.ArrayList;
import java.util.List;

public class EntityAnalyzer implements TextAnalyzer {
    TextAPIClient client;
    String text;
    EntitiesParams.Builder builder;

    public EntityAnalyzer(TextAPIClient client, String text) {
        this.client = client;
        this.text = text;
        this.builder = EntitiesParams.newBuilder();
    }

    @Override
    public ArrayList<String> analyze() {
        // The builder lives as long as the analyzer, so each call sets the same text again and
        // builds a new request.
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
