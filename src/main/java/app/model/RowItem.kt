package app.model

/** An entry of an indexed row list: RowComposables.IndexedRow draws it at its index. */
class RowItem
