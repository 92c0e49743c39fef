/*
 * Turns JSON of the form {"items": [...]} into an AdapterSuggestionSearch.SearchObject. It reads
 * every array element as a string and creates the inner object through the adapter passed to the
 * constructor.
 */
package com.welririo.ateia.ui.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchObjectDeserializer implements JsonDeserializer {
    public final AdapterSuggestionSearch adapter;

    public SearchObjectDeserializer(AdapterSuggestionSearch adapterSuggestionSearch) {
        this.adapter = adapterSuggestionSearch;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, java.lang.reflect.Type typeOfT, com.google.gson.JsonDeserializationContext context) {
        this.adapter.getClass();
        // Non-object input makes getAsJsonObject throw. A missing items key returns null and fails
        // at iterator(), and non-primitive elements fail in getAsString.
        JsonArray array = jsonElement.getAsJsonObject().getAsJsonArray("items");
        ArrayList arrayList = new ArrayList();
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getAsString());
        }
        // SearchObject is an inner class, so the adapter instance supplies the enclosing
        // reference.
        return this.adapter.new SearchObject(arrayList);
    }
}
