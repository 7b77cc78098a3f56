package selravex.game_browser.api;

import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import selravex.game_browser.classes.G2AObject;
import selravex.game_browser.classes.G2AObjectCollection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will access the Unlimited Game Store servers and retrieve data.
 */
public class UG_API {

    /**
     * The only instance of this class.
     * By using 'getInstance' to get the object, it will ensure that only one object is created and reused.
     */
    private static UG_API INSTANCE = null;

    /**
     * This method will create a unique instance of the main object 'INSTANCE'.
     * It's called from the 'getInstance' method.
     */
    private static synchronized void createInstance() {
        // Checked again under the class lock so only one object is ever constructed.
        if (INSTANCE == null) {
            INSTANCE = new UG_API();
        }
    }

    /**
     * This method will return the unique instance of the main object 'INSTANCE'.
     * @return The unique instance.
     */
    public static UG_API getInstance() {
        // Unlocked fast path; creation goes through the synchronized createInstance.
        if (INSTANCE == null) createInstance();
        return INSTANCE;
    }

    /**
     * This is the main method for getting a list of games from the Unlimited Game Store server. The url defines the parameters of the search.
     * @param url A URL object in the correct format with the proper parameters of the search.
     * @return A G2AObjectCollection of games. If the return value is equals to null, there were connection errors. Each game inside has some of its properties set
     * and DOES NOT HAVE THE IMAGE.
     */
    public synchronized G2AObjectCollection getGames(URL url) {

        // Declared before the try so finally can disconnect it. The lock is shared with
        // downloadThumbnail on the same instance.
        HttpURLConnection urlConnection = null;
        StringBuilder sb = new StringBuilder();

        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // The connection is done using the url.
            urlConnection.addRequestProperty("Referer","http://www.unlimitedgamestore.com/");
            // Making the request method GET.
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            // Here we connect to the server.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            // Here we are reading the response (the JSON string) returned from the server.
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
            // Here sb has already all the JSON text.
        } catch (IOException e) {
            // Connection errors goes here.
            e.printStackTrace();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
            // After the response of the server is read, we release the connection.
        }

        String jsonResponseString = sb.toString();

        // Empty means the request failed before any response text was read.
        if(jsonResponseString.equals("")) return null;

        JSONArray jsonGames = null;

        try {
            // This server answers with a top-level array, not an object wrapping one.
            jsonGames = new JSONArray(jsonResponseString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(jsonGames == null) return null;

        G2AObjectCollection games = new G2AObjectCollection();

        for (int i = 0; i < jsonGames.length(); i++){
            JSONObject jsonGame = null;
            try {
                jsonGame = jsonGames.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A non-object entry ends the loop, and every later entry is dropped.
            if (jsonGame == null) break;
            G2AObject game = parseGame(jsonGame);
            if (game != null) games.add(game);
        }

        return games;

    }



    /**
     * This method will get a game's thumbnail and set it into the thumbnailBitmap field of that game.
     * @param game A game already in the form of a G2AObject and with all its properties set but the thumbnail one which it still has the URL.
     * @return An G2AObject with the same properties as before but with its thumbnail created and saved in the thumbnailBitmap field.
     */
    public G2AObject getThumbnail(G2AObject game){
        downloadThumbnail(game);
        return game;
    }

    /**
     * This method will parse from a Json object to a Java object with the information of the game. Only the platform, name, thumbnail, price and slug are read;
     * the ones that are not present inside the JSON object will not be set and they will use the default value assigned by the G2AObject class.
     * @param source The JSONObject with the information of the game.
     * @return Will return a G2Aobject with its properties set correctly, but the image is not present.
     */
    private G2AObject parseGame(JSONObject source) {
        G2AObject game = new G2AObject();
        // Tags the result with the store name, because results from this server share the
        // G2AObject type.
        game.website = "UG";
        // A JSONException stops the remaining reads. Fields set before it are kept and the game is
        // still returned.
        try {

            if(source.has("model")) game.setPlatform(source.getString("model"));

            // The platform is appended in upper case; for example, name "Doom" and model "pc" give
            // "Doom PC".
            if(source.has("name") && source.has("model")) game.setName(source.getString("name") + " " +source.getString("model").toUpperCase());
            else if(source.has("name"))game.setName(source.getString("name"));

            if(source.has("image")) game.setThumbnail(source.getString("image"));

            if(source.has("special")){
                // Only the digits and the decimal mark of the price are read; for example, "19.99€",
                // "€19.99" and "19,99" give 19.99.
                String tmpPrice = source.getString("special").replaceAll("[^0-9.,]", "").replace(',', '.');
                try {
                    game.setG2aPrice(Double.parseDouble(tmpPrice));
                    // The quantity is fixed at 1 whenever a price is read.
                    game.setG2aQty(1);
                } catch (NumberFormatException e) {
                    // A price text with no number leaves the game without a price.
                    e.printStackTrace();
                }
            }

            if(source.has("href")) game.setSlug(source.getString("href"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return game;
    }

    /**
     * This method will do the real work by downloading a game's thumbnail and setting it into the thumbnailBitmap field of that game.
     * @param game A game already in the form of a G2AObject and with all its properties set but the thumbnail one which it still has the URL.
     */
    private synchronized void downloadThumbnail(G2AObject game){
        try {
            // Any failure is swallowed and the game keeps its old bitmap. Data that is not an
            // image stores null.
            InputStream is = new URL(game.getThumbnail()).openConnection().getInputStream();
            game.setThumbnailBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

}
