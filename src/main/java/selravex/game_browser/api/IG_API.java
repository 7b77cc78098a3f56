package selravex.game_browser.api;

import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import selravex.game_browser.classes.IGObject;
import selravex.game_browser.classes.IGObjectCollection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will access the Instant Gaming servers and retrieve data.
 */
public class IG_API {

    /**
     * The only instance of this class.
     * By using 'getInstance' to get the object, it will ensure that only one object is created and reused.
     */
    private static IG_API INSTANCE = null;

    /**
     * This method will create a unique instance of the main object 'INSTANCE'.
     * It's called from the 'getInstance' method.
     */
    private static synchronized void createInstance() {
        // Checked again under the class lock so only one object is ever constructed.
        if (INSTANCE == null) {
            INSTANCE = new IG_API();
        }
    }

    /**
     * This method will return the unique instance of the main object 'INSTANCE'.
     * @return The unique instance.
     */
    public static IG_API getInstance() {
        // Unlocked fast path; creation goes through the synchronized createInstance.
        if (INSTANCE == null) createInstance();
        return INSTANCE;
    }

    /**
     * This is the main method for getting a list of games from the Instant Gaming server. The url defines where the search is sent while query specifies the words in the title
     * we are looking for.
     * @param urlString The address the search is posted to.
     * @param query The words in the title we are looking for.
     * @return An IGObjectCollection of games. If the return value is equals to null, there were connection errors. Each game inside has some of its properties set and DOES NOT HAVE THE IMAGE.
     */
    public synchronized IGObjectCollection getGames(String urlString, String query) {

        // Declared before the try so finally can disconnect it. The lock is shared with
        // downloadThumbnail on the same instance.
        HttpURLConnection urlConnection = null;
        StringBuilder sb = new StringBuilder();

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("Referer","http://www.instant-gaming.com");
            urlConnection.addRequestProperty("Origin","http://www.instant-gaming.com");
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.connect();
            // The body has to be fully written and closed before getInputStream, which waits for
            // the response.
            OutputStream os = urlConnection.getOutputStream();
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(os));
            // The query is encoded so it can't alter the parameters or the JSON body.
            String encodedQuery = query == null ? null : URLEncoder.encode(query, "UTF-8");
            // The search parameters travel as one string inside a JSON body, escaped by
            // JSONObject.quote, and at most 24 hits are requested. A null query is sent as the
            // text "query=null".
            pw.write("{\"params\":" + JSONObject.quote("query=" + encodedQuery + "&hitsPerPage=" + 24) + ",\"apiKey\":\"YOUR_API_KEY\",\"appID\":\"YOUR_APP_ID\"}");
            // Closing the writer flushes the buffered body and closes the connection's output
            // stream.
            pw.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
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
            JSONObject jsonObject = new JSONObject(jsonResponseString);
            jsonGames = jsonObject.getJSONArray("hits");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Null here means the body was not JSON or had no "hits" array.
        if(jsonGames == null) return null;

        IGObjectCollection games = new IGObjectCollection();
        for (int i = 0; i < jsonGames.length(); i++) {
            JSONObject jsonGame = null;
            try {
                jsonGame = jsonGames.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A non-object entry ends the loop, and every later entry is dropped.
            if (jsonGame == null) break;
            IGObject game = parseGame(jsonGame);
            if (game != null) games.add(game);
        }

        return games;

    }

    /**
     * This method will get a game's thumbnail and set it into that game.
     * @param game A game already in the form of an IGObject and with all its properties set but the thumbnail one which it still has the URL.
     * @return An IGObject with the same properties as before but with its thumbnail created and saved.
     */
    public IGObject getThumbnail(IGObject game){
        downloadThumbnail(game);
        return game;
    }

    /**
     * This method will parse from a Json object to a Java object with the information of the game. All the properties inside the JSON object are automatically set regardless of the order of the properties.
     * All the properties that should but are not present inside the JSON object than they will not be set and they will use the default value assigned by the IGObject class.
     * @param source The JSONObject with the information of the game.
     * @return Will return a IGObject with its properties set correctly, but the image is not present.
     */
    private IGObject parseGame(JSONObject source) {
        IGObject game = new IGObject();
        Field[] fields = IGObject.class.getDeclaredFields();
        for (Field f : fields) {
            // Only String, int and double fields declared in IGObject itself are filled. A value
            // that fails conversion leaves that field at its default.
            if (source.has(f.getName())) {
                try {
                    f.setAccessible(true);
                    if (f.getType() == String.class)
                        f.set(game, source.getString(f.getName()));
                    else if (f.getType().toString().equals("int"))
                        f.set(game, source.getInt(f.getName()));
                    else if (f.getType().toString().equals("double"))
                        f.set(game, source.getDouble(f.getName()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // "sites" lists names and "sites_prices" maps each name to a price. Both arrays are set
        // only when the counts match and are non-zero. Example: sites ["a","b"] with
        // {"a":9.5,"b":10} gives names [a, b] and prices [9.5, 10.0].
        try {
            JSONArray sites = source.getJSONArray("sites");
            JSONObject sites_prices = source.getJSONObject("sites_prices");
            if(sites.length() > 0 && sites_prices.length() > 0 && sites_prices.length() == sites.length()){
                String[] sitesString = new String[sites.length()];
                double[] sites_pricesString = new double[sites.length()];
                for(int i=0;i<sites.length();i++){
                    String tmp = sites.get(i).toString();
                    sitesString[i] = tmp;
                    // A name with no price entry throws here. The setters come after the loop, so
                    // neither array is set, while the reflected fields stay filled.
                    sites_pricesString[i] = sites_prices.getDouble(tmp);
                }
                game.setSites(sitesString);
                game.setSites_prices(sites_pricesString);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return game;
    }

    /**
     * This method will do the real work by downloading a game's thumbnail and setting it into that game.
     * @param game A game already in the form of a IGObject and with all its properties set but the thumbnail one which it still has the URL.
     */
    private synchronized void downloadThumbnail(IGObject game){
        try {
            // Any failure is swallowed and the game keeps its previous thumbnail. Data that is not
            // an image stores null.
            InputStream is = new URL(game.getThumbnailURL(1)).openConnection().getInputStream();
            game.setThumbnail(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

}
