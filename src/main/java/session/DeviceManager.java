package session;

/** The device the app runs on, as the account's device list knows it. */
public class DeviceManager {
}
