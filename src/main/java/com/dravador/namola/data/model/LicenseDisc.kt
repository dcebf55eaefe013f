/*
 * Parses a percent-separated barcode string into vehicle registration fields by copying fixed
 * segment positions into the properties. Each property stays an empty string when the value is
 * null, empty or too short.
 */
package com.dravador.namola.data.model

class LicenseDisc(barcodeValue: String?) {
    var registrationType: String = ""
    var registrationRegion: String = ""
    var registrationAuthority: String = ""
    var controlNumber: String = ""
    @JvmField
    var licenseNumber: String = ""
    var registrationNumber: String = ""
    @JvmField
    var description: String = ""
    @JvmField
    var make: String = ""
    @JvmField
    var model: String = ""
    @JvmField
    var colour: String = ""
    @JvmField
    var vin: String = ""
    @JvmField
    var engineNumber: String = ""
    var expires: String = ""

    init {
        if (!barcodeValue.isNullOrEmpty()) {
            // Trailing empty segments are dropped, so a value whose last fields are blank can fall
            // below 15 segments and leave every field empty.
            val data = barcodeValue.split("%".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // index 14 is read below, so 15 segments are required
            if (data.size >= 15) {
                // Segments 0 and 4 are never read.
                registrationType = data[1]
                registrationRegion = data[2]
                registrationAuthority = data[3]
                controlNumber = data[5]
                licenseNumber = data[6]
                registrationNumber = data[7]
                description = data[8]
                make = data[9]
                model = data[10]
                colour = data[11]
                vin = data[12]
                engineNumber = data[13]
                expires = data[14]
            }
        }
    }
}
