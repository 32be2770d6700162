/*
 * Declares no members, so an instance carries no data at all.
 */
package com.ub.lejka.di.services.api.responses

class SaveImageResponse
