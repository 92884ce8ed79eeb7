// Stand-in for kotlin-reflect's deserialization components holder (renamed M9.o_2).
package M9;

public class o_2 {
    public static class Components {
        public Object a;
    }

    public Components b = new Components();
}
