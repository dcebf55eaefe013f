/*
 * Declares the Realm accessor pairs for a device record, the widest of these contracts. It covers
 * identity and status codes, ownership and capability flags, descriptive and contact strings,
 * details of the user the device is used by, and readings such as battery, step count and heart
 * rate. Realm sends every read and write of the model's fields through these methods, so a stored
 * device reads and updates its row directly. Every property has exactly one getter and one setter
 * of the same type.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmDeviceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public boolean realmGet$usedByMe();
    public void realmSet$usedByMe(boolean value);
    public boolean realmGet$isTracker();
    public void realmSet$isTracker(boolean value);
    public boolean realmGet$isPanicButton();
    public void realmSet$isPanicButton(boolean value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$contactNumberDisplay();
    public void realmSet$contactNumberDisplay(String value);
    /**
     * linkedUserId is a String, not a link to a Realm object, so no referenced object comes with
     * it.
     */
    public String realmGet$linkedUserId();
    public void realmSet$linkedUserId(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);
    public String realmGet$deviceMake();
    public void realmSet$deviceMake(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$userNote();
    public void realmSet$userNote(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public boolean realmGet$contactsCanTrack();
    public void realmSet$contactsCanTrack(boolean value);
    public boolean realmGet$doNotCallDevice();
    public void realmSet$doNotCallDevice(boolean value);
    /**
     * These four usedByUser strings are stored on the device record itself rather than reached
     * through a link.
     */
    public String realmGet$usedByUserContactNumber();
    public void realmSet$usedByUserContactNumber(String value);
    public String realmGet$usedByUserContactNumberDisplay();
    public void realmSet$usedByUserContactNumberDisplay(String value);
    public String realmGet$usedByUserFirstName();
    public void realmSet$usedByUserFirstName(String value);
    public String realmGet$usedByUserLastName();
    public void realmSet$usedByUserLastName(String value);
    public String realmGet$instructionUrl();
    public void realmSet$instructionUrl(String value);
    public boolean realmGet$hasPhone();
    public void realmSet$hasPhone(boolean value);
    public String realmGet$testPrompt();
    public void realmSet$testPrompt(String value);
    public boolean realmGet$wasActivated();
    public void realmSet$wasActivated(boolean value);
    /**
     * batteryLevel, stepCount and heartRate are primitive ints, so a device that has reported
     * nothing still reads 0 rather than null.
     */
    public int realmGet$batteryLevel();
    public void realmSet$batteryLevel(int value);
    public boolean realmGet$isLowPowerMode();
    public void realmSet$isLowPowerMode(boolean value);
    /**
     * Capability and current state are separate booleans, as with hasLowPowerMode beside
     * isLowPowerMode and hasMuteMode beside isMuted. Nothing here ties them together, so a state
     * flag can be true while its capability flag is false.
     */
    public boolean realmGet$hasLowPowerMode();
    public void realmSet$hasLowPowerMode(boolean value);
    public boolean realmGet$isMuted();
    public void realmSet$isMuted(boolean value);
    public boolean realmGet$hasMuteMode();
    public void realmSet$hasMuteMode(boolean value);
    public int realmGet$wearStatus();
    public void realmSet$wearStatus(int value);
    public int realmGet$firstContact();
    public void realmSet$firstContact(int value);
    public int realmGet$stepCount();
    public void realmSet$stepCount(int value);
    public int realmGet$heartRate();
    public void realmSet$heartRate(int value);
}
