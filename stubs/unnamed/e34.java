// Stand-in for Google Mobile Ads' R8-renamed internal e34 (named in package unnamed by its callers): the options a JsonBundle carries with its JSON (plain; its callers only name it).
package unnamed;

public class e34 {
}
