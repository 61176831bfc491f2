/*
 * Holds one selectable language as its locale code and display name.
 */
package com.sellelor.healthtracker.ui.onboarding.v1.language

import java.io.Serializable

data class DataLang(var code : String, var name : String) : Serializable
