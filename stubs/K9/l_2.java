// Stand-in for kotlin-reflect's serializer extension (renamed K9.l_2): its extension registry.
package K9;

public class l_2 {
    public Object o;
}
