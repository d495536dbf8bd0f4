/*
 * Interface that supplies headers as a name-to-value map; DEFAULTS holds the object createDefaults
 * returns, built once when the interface is initialized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeadersSource
{
  HeadersSource DEFAULTS = createDefaults();
  
  static HeadersSource createDefaults()
  {
    new HeadersSource()
    {
      @Override
      public Map<String, String> getHeaders()
      {
        return Collections.emptyMap();
      }
    };
    return new LazyHeaderMap.Builder().build();
  }
  
  Map<String, String> getHeaders();
}
