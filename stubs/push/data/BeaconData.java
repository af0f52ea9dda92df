// Stand-in for the push SDK's beacon record (outside code that no registry serves), written from
// the calls of the tree's app/push/PushApi and RequestBodies.
package push.data;

public class BeaconData {
    public String uuid;
    public int major;
    public int minor;

    public BeaconData(String uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}
