// Stand-in for kotlin-reflect's ClassDescriptor (renamed Z8.e; type only).
package Z8;

public interface e {
}
