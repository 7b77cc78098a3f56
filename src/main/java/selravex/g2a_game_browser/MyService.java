/*
 * Service stub where binding always fails, because onBind throws UnsupportedOperationException.
 */
package selravex.g2a_game_browser;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyService extends Service {
   @Override
  public IBinder onBind(final Intent intent) {
    throw new UnsupportedOperationException("Not yet implemented");
  }
}
