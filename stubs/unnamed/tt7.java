// Stand-in for an R8-renamed type of Firebase ML's protobuf copy (unnamed.tt7, a message builder that
// FieldSet's field descriptor merges a message into), which no served artifact holds; its callers only name it.
package unnamed;

public interface tt7 {
}
