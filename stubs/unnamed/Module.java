// Stand-in for Google Mobile Ads' internal Module (named by ContextModuleBuilder): plain, the members it calls.
package unnamed;

public interface Module {
}
