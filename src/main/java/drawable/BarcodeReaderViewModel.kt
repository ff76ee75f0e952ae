package drawable

/**
 * The gallery result screen reads the same activity-scoped state as the camera screens, so its
 * errors reach the toast that BarcodeReaderMainActivity observes.
 */
typealias BarcodeReaderViewModel = ScanViewModel
