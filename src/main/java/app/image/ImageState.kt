package app.image

// Where an image load stands; Empty before anything is loaded.
sealed class ImageState {
    object Empty : ImageState()
}
