package gov.elretia.b4ufly2.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestOptions}; {@link GlideRequests} keeps its default options in this
 * type.
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * The public no-argument constructor starts from the RequestOptions defaults.
   */
  public GlideOptions() {
  }
}
