/*
 * Holds a contact's name, with an optional msisdn and an optional email.
 */
package com.dravador.namola.data.model

class ContactItem(@JvmField var name: String, @JvmField var msisdn: String?, @JvmField var email: String?)
