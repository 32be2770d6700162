package com.ub.lejka.ui.traditional_car_wash.fragments

// Bundle key for the page url
private const val URL_ARG = "URL"
