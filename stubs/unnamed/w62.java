// Stand-in for Google Mobile Ads' R8-renamed internal w62 (implemented by DefaultTokenProvider): plain, no member is called.
package unnamed;

public interface w62 {
}
