/*
 * Checked exception with no fields, returned by UploadGraphUseCase when the picked image yields no
 * usable file.
 */
package com.melvizo.presentation.service_locations.graphs.add;

public class ImageCanNotBeDecodedAndSavedException extends Exception {
}
