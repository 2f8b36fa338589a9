/*
 * Reads the bundled exercise asset, passes its text through CryptoUtil.decrypt, and parses the
 * result as a JSON array of category objects keyed by their "id" field. The map is returned and
 * also stored in the static exercises field for shared access.
 */
package com.zallabex.butt.legs.workout.ads;

import android.content.Context;

import com.example.encrypt.CryptoUtil;
import com.example.encrypt.JNIUtil;
import com.zallabex.butt.legs.workout.model.Category;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExerciseLoader {
    /**
     * Null until loadExercises runs; each call replaces it.
     */
    public static Map<String, Category> exercises = null;

    public static HashMap<String, Category> loadExercises(Context context) {
        HashMap<String, Category> categoryDataList = new HashMap<>();
        String id;
        try {
            InputStream is = context.getAssets().open("butt_legs_all_exercises.json");
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();


            String json = new String(buffer, "UTF-8");
            String decryptedData = CryptoUtil.decrypt(JNIUtil.a(context), json);

            JSONArray elements = new JSONArray(decryptedData);

            Category category;
            JSONObject childObj;

            // Each element needs string fields id, name and imagePath and an int ex_id. A
            // duplicate id replaces the earlier category.
            for (int i = 0; i < elements.length(); i++) {
                category = new Category();
                childObj = elements.getJSONObject(i);
                id = childObj.getString("id");
                category.setName(childObj.getString("name"));
                category.setImagePath(childObj.getString("imagePath"));
                category.setExId(childObj.getInt("ex_id"));

                categoryDataList.put(id, category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        exercises = categoryDataList;
        return categoryDataList;

    }
}
