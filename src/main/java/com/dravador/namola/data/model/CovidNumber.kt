/*
 * Holds a title, a description, and the call and SMS numbers for one entry.
 */
package com.dravador.namola.data.model

class CovidNumber(
	@JvmField var title: String,
	@JvmField var description: String,
	var contactNumber: String,
	var smsNumber: String
)
