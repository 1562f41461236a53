/*
 * Implementers must supply a read-only String property named elementId.
 */
package com.velnonix.entity.remote

interface ChatbotEntry {

    val elementId: String
}
