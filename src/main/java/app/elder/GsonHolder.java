package app.elder;

/**
 * Holds one static j1.d_2 instance, separate from the one in ElderCareStore.
 */
public abstract class GsonHolder {
   public static final j1.d_2 gson = new j1.d_2();
}
