// Stand-in for Google's data transport runtime's instance provider (AAR-only): gives the instance it provides.
package l20;

public interface InstanceProvider {
    Object get();
}
