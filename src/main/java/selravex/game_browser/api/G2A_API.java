package selravex.game_browser.api;

import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import selravex.game_browser.classes.G2AObject;
import selravex.game_browser.classes.G2AObjectCollection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will access the G2A servers and retrieve data.
 */
public class G2A_API {

    /**
     * The only instance of this class.
     * By using 'getInstance' to get the object, it will ensure that only one object is created and reused.
     */
    private static G2A_API INSTANCE = null;

    /**
     * This method will create a unique instance of the main object 'INSTANCE'.
     * It's called from the 'getInstance' method.
     */
    private static synchronized void createInstance() {
        // Checked again under the class lock, so two threads that both saw null in getInstance
        // still construct only one object.
        if (INSTANCE == null) {
            INSTANCE = new G2A_API();
        }
    }

    /**
     * This method will return the unique instance of the main object 'INSTANCE'.
     * @return The unique instance.
     */
    public static G2A_API getInstance() {
        // This unlocked check skips the lock once the instance exists. Creation always goes
        // through the synchronized createInstance.
        if (INSTANCE == null) createInstance();
        return INSTANCE;
    }

    /**
     * This is the main method for getting a list of games from the G2A server which will be used. The url defines the parameters of the search and onlyNames specifies if we
     * want a list of games or only a list of names.
     * @param url A URL object in the correct format with the proper parameters of the search.
     * @param onlyNames A boolean value. If false, the return an G2AObjectCollection with all the info of the games. If true, will return an ArrayList of Strings with the titles of the games.
     * @return On first case, will return a G2AObjectCollection of games. If the return value is equals to null, there were connection errors. Each game inside has some of its properties set and DOES NOT HAVE THE IMAGE.
     * In the second case will return an ArrayList of Strings. If no games were found, an empty G2AObjectCollection or an empty ArrayList is returned.
     */
    private synchronized Object getGames(URL url, boolean onlyNames) {

        // Declared before the try so the finally block can disconnect it even when connecting
        // fails. This method and downloadThumbnail lock the same instance, so a thumbnail download
        // waits for a running search, and the reverse.
        HttpURLConnection urlConnection = null;
        StringBuilder sb = new StringBuilder();

        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // The connection is done using the url.
            urlConnection.setRequestMethod("GET");
            // Making the request method GET.
            urlConnection.connect();
            // Here we connect to the server.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            // Here we are reading the response (the JSON string) returned from the server.
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
            // Here sb has already all the JSON text.
            if(sb.toString()!=null){
                Log.d("A", url.toString());
                Log.d("A", sb.toString());
            } // SHOW LAST JSON FILE
        } catch (IOException e) {
            // Connection errors goes here.
            e.printStackTrace();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
            // After the response of the server is read, we release the connection.
        }

        // After an IOException, sb is either empty or holds a partial body. Empty returns null
        // below, and a partial body fails JSON parsing, which also ends in null.
        String jsonResponseString = sb.toString();

        if(jsonResponseString.equals("") || jsonResponseString == null) return null;

        if(jsonResponseString.length() == 0) return null;

        JSONArray jsonGames = null;

        try {
            JSONObject jsonObject = new JSONObject(jsonResponseString);
            // A zero hit count returns here, before "docs" is read.
            if(jsonObject.getInt("numFound") == 0) return onlyNames ? new ArrayList<String>() : new G2AObjectCollection();
            jsonGames = jsonObject.getJSONArray("docs");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Null here means the body was not a JSON object or had no "docs" array.
        if(jsonGames == null) return null;

        if(!onlyNames){

            G2AObjectCollection games = new G2AObjectCollection();
            for (int i = 0; i < jsonGames.length(); i++) {
                JSONObject jsonGame = null;
                try {
                    jsonGame = jsonGames.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A non-object entry ends the loop, so it and every later entry are dropped while
                // earlier ones are kept.
                if (jsonGame == null) break;
                G2AObject game = (G2AObject) parseGame(jsonGame, false);
                if (game != null) games.add(game);
            }

            return games;

        }
        else{

            ArrayList<String> games = new ArrayList<String>();

            for (int i = 0; i < jsonGames.length(); i++){
                JSONObject jsonGame = null;
                try {
                    jsonGame = jsonGames.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonGame == null) break;
                String game = (String) parseGame(jsonGame, true);
                // The replacement runs on the whole joined string, not only the name. It removes
                // the tokens as case-sensitive whole words, and ':' and '-' anywhere. The space
                // collapse is a single pass: "GTA V STEAM CD-KEY GLOBAL" becomes "GTA V   " and
                // then "GTA V  ", still with two spaces.
                if (game != null) games.add(game.replaceAll("\\b(STEAM|ORIGIN|RU|PL|US|EU|DE|AT|FR|IT|NL|HK|JP|ON|CA|UK|ASIA|INDIA|GLOBAL|DLC|ORIGIN|UPLAY|CD-KEY)\\b|:|-","").replaceAll("  "," "));
            }

            return games;

        }

    }

    /**
     * Get a list of games in the form of a G2AObjectsCollection from the G2A server.
     * @see  #getGames(URL, boolean)
     */
    public G2AObjectCollection getGames(URL url) {
        return (G2AObjectCollection) getGames(url, false);
    }


    /**
     * Get a list of games in the form of a list of names from the G2A server.
     * @see  #getGames(URL, boolean)
     *  */
    public ArrayList<String> getGamesOnlyNames(URL url) {
        return (ArrayList<String>) getGames(url, true);
    }

    /**
     * Requests the game with this id from the G2A server.
     * @param id The G2A id of the game.
     * @return The game with that id, or null if the server did not answer or has no such game.
     */
    public G2AObject getOneGame(int id){
        G2AObjectCollection games = null;
        try {
            games = (G2AObjectCollection) getGames(new URL("http://www.g2a.com/lucene/search/filter?id=" + id), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only a game with the requested id is returned, whatever else the server lists. The
        // unfiltered list is searched, so the settings' filters do not hide the game.
        if (games != null) for (int i = 0; i < games.size(); i++) if (games.get(i).getId() == id) return games.get(i);
        return null;
    }

    /**
     * This method will parse from a Json object to a Java object with the information of the game. All the properties inside the JSON object are automatically set regardless of the order of the properties.
     * All the properties that should but are not present inside the JSON object than they will not be set and they will use the default value assigned by the G2AObject class.
     * @param source The JSONObject with the information of the game.
     * @param onlyNames If true, returns a String with the name, id, price and platform separated by the character 2.
     * @return Will return a G2Aobject with its properties set correctly, but the image is not present, or the String described above.
     */
    private Object parseGame(JSONObject source, boolean onlyNames) {

        Object game = null;
        if(onlyNames) {

            try {
                String nombre = source.getString("name");
                String id = Integer.toString(source.getInt("id"));
                String precio = Double.toString(source.getDouble("g2aPrice"));
                String platform  = Integer.toString(source.getInt("platform"));
                // The control character 2 separates the four values. For example, name "Portal 2",
                // id 10, price 9.99 and platform 1 give "Portal 2", 2, "10", 2, "9.99", 2, "1". A
                // missing key throws, null is returned and the caller skips the entry.
                game = nombre + (char)2 + id + (char)2 +  precio + (char)2  + platform;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else{

            game = new G2AObject();
            // getDeclaredFields covers only fields declared in G2AObject itself, not inherited
            // ones. Only String, int and double fields are filled; fields of other types keep
            // their defaults.
            Field[] fields = G2AObject.class.getDeclaredFields();

            for (Field f : fields) {
                if (source.has(f.getName())) {
                    try {
                        f.setAccessible(true);
                        // For primitive types Class.toString() gives just "int" or "double". Boxed
                        // Integer or Double fields do not match and are left unset.
                        if (f.getType() == String.class)
                            f.set(game, source.getString(f.getName()));
                        else if (f.getType().toString().equals("int"))
                            f.set(game, source.getInt(f.getName()));
                        else if (f.getType().toString().equals("double"))
                            f.set(game, source.getDouble(f.getName()));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // A value that cannot be converted to the field's type throws here. That
                        // field keeps its default and the remaining fields are still filled.
                        e.printStackTrace();
                    }
                }
            }

        }

        return game;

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
     * This method will do the real work by downloading a game's thumbnail and setting it into the thumbnailBitmap field of that game.
     * @param game A game already in the form of a G2AObject and with all its properties set but the thumbnail one which it still has the URL.
     */
    private synchronized void downloadThumbnail(G2AObject game){
        try {
            // Any failure, including a missing or malformed thumbnail URL, is swallowed and the
            // game keeps its old bitmap. If the data is not an image, decodeStream returns null
            // and that null is stored.
            InputStream is = new URL(game.getThumbnail()).openConnection().getInputStream();
            game.setThumbnailBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    public synchronized ArrayList<String> getDiscounts(URL url) {
        ArrayList <String> cupones = new ArrayList<>();
        // This sets the default User-Agent for every HttpURLConnection opened afterward in the
        // process, not only for this request.
        System.setProperty("http.agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2062.120 Safari/537.36");
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("Referer","http://www.savevy.com/");
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
            String response = sb.toString();


            // Only the text between the two page markers is searched. If either marker is absent,
            // indexOf gives -1, substring throws and the catch below returns the empty list.
            response = response.substring(response.indexOf("Most Popular Coupons"),response.indexOf("Similar Coupons"));
            String[] vector_de_respuestas = response.split("title = 'Click To Activate Coupon");
            // Piece 0 is the text before the first marker; each later piece starts with one coupon.
            for (int i = 1; i < vector_de_respuestas.length; i++){
                // The coupon is the text between the first '>' and the next '<'; for example "
                // Coupon'>SAVE10</a>" gives "SAVE10". A piece without '>' throws, and the coupons
                // collected so far are returned.
                String cupon = vector_de_respuestas[i].split("<")[0].split(">")[1];
                // Drops duplicates and entries that look like links, percentages or euro amounts,
                // or that contain spaces.
                if (!cupones.contains(cupon) && !cupon.contains("www.g2a.com/r/") && !cupon.contains("http") && !cupon.contains("%") && !cupon.contains("EURO") && !cupon.contains(" ")){
                    cupones.add(cupon);
                    System.out.println(cupon);
                }
            }
            return cupones;
        } catch (IOException e) {
            // Connection errors goes here.
        } catch (Exception e) {
            e.printStackTrace();
            return cupones;
        } finally {
            // After the response of the server is read, we release the connection.
            if (urlConnection != null) urlConnection.disconnect();
        }
        // Reached after an IOException, before any parsing, so the list is empty.
        return cupones;
    }

}
