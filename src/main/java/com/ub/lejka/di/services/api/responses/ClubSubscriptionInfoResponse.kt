package com.ub.lejka.di.services.api.responses

/**
 * Same endpoint as SubscriptionLimitsResponse; no field is read.
 */
class ClubSubscriptionInfoResponse
