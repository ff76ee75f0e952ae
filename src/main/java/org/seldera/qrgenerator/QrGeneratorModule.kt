package org.seldera.qrgenerator

/** The name the app's start-up and main screen use for the QR generator's entry point. */
typealias QrGeneratorModule = QrGenerator
