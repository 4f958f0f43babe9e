/*
 * Declares how links, labels, tags, parameter maps and JSON data become popup tasks, URIs and
 * intents, and hands callers one shared implementation through a nested holder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

public interface DeepLinkRouter {
   PopupDataSource createDeepLinkTask(Context context, String link, JsonConvertible data);

   PopupDataSource createLinkTask(Context context, String link, String label, Map<String, String> params);

   PopupDataSource createShortLinkTask(Context context, String link, String label);

   PopupDataSource createTaggedLinkTask(Context context, String link, String label, String tag, Map<String, String> params);

   Uri buildUri(Context context, JsonConvertible data);

   Uri buildUriWithParams(Context context, String link, Map<String, String> params);

   Uri buildSimpleUri(Context context, String link);

   Uri buildUriWithTags(Context context, String link, String label, Map<String, String> params);

   Intent createDefaultIntent(Context context);

   /**
    * Declared to throw ConfigException, which every caller must handle or pass on.
    */
   Intent buildIntentFromJson(Context context, String link, JSONObject json) throws ConfigException;

   boolean isAppInstalled(Context context);

   public static class DeepLinkRouterHolder {
      /**
       * Built once, when the holder class is first initialized, and wired to the shared
       * IntentFactory instance; nothing here reassigns it, so getInstance returns this same object
       * on every call.
       */
      private static DeepLinkRouter instance = new DeepLinkRouterImpl(IntentFactory.IntentFactoryHolder.getInstance());

      public static DeepLinkRouter getInstance() {
         return instance;
      }
   }
}
