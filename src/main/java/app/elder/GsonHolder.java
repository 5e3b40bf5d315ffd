package app.elder;

import com.google.gson.Gson;

/**
 * Holds one static Gson instance, separate from the one in ElderCareStore.
 */
public abstract class GsonHolder {
   public static final Gson gson = new Gson();
}
