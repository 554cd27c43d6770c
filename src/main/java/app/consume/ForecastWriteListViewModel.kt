package app.consume
