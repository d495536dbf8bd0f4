/*
 * Contract for a file cache keyed by CacheKey: resolveFile maps a key to a File, loadFile pairs a
 * key with a FileCheck callback, and CacheFactory creates cache instances.
 */
package unnamed;

import java.io.File;

public interface FileCache {
  
  File resolveFile(CacheKey key);
  
  void loadFile(CacheKey key, FileCheck check);
  
  public static interface FileCheck {
    
    boolean accept(File value);
    
  }
  
  public static interface CacheFactory {
    
    FileCache create();
    
  }
  
}
