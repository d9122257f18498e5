package pkprovider

/**
 * A product row of the PK page's recommended list (item type 3), without the change button.
 */
class DividerProvider : ProductProvider(3)
